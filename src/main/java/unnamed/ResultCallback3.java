package unnamed;

public interface ResultCallback3 {
    public void onResult(@w68 String result);
}
