package unnamed;

public interface ActivityProvider {

    @NeverNull
    FileType getActivity();
}
