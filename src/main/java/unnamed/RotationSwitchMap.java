/*
 * Lookup from each Rotation constant's ordinal to a case number from 1 to 5. Keying by ordinal
 * keeps it correct when the enum is reordered, and unlisted constants keep 0.
 */
package unnamed;

public final class RotationSwitchMap {

    public static final int[] $SwitchMap$unnamed$Rotation90 = new int[Rotation.values().length];

    static {
        $SwitchMap$unnamed$Rotation90[Rotation.ROTATION_360.ordinal()] = 1;
        $SwitchMap$unnamed$Rotation90[Rotation.ROTATION_0.ordinal()] = 2;
        $SwitchMap$unnamed$Rotation90[Rotation.ROTATION_90.ordinal()] = 3;
        $SwitchMap$unnamed$Rotation90[Rotation.ROTATION_180.ordinal()] = 4;
        $SwitchMap$unnamed$Rotation90[Rotation.ROTATION_270.ordinal()] = 5;
    }

}
