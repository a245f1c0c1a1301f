package unnamed;

@ji3
@e45(emulated = true)
public abstract class EmulatedBase {}
