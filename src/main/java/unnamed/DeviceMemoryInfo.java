package unnamed;

/** Memory information of the device. */
public final class DeviceMemoryInfo {

    public DeviceMemoryInfo() {
    }
}
