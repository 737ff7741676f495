package lib.device.scan.util.filter;

import com.zenrebex.pos.library.inter.AFDevice;

import java.util.List;

/**
 * Stands in for the device-scan library's DeviceFilter: duplicate and name filtering of scan
 * results.
 */
public class DeviceFilter {

    public static boolean containsAddress(String address, List<AFDevice> devices) {
        for (AFDevice device : devices) {
            if (device.getDeviceAddress().equalsIgnoreCase(address)) {
                return true;
            }
        }
        return false;
    }

    /** No filter (null or empty) lets every name through; otherwise the name must start with one of the prefixes. */
    public static boolean matchesName(String name, List<String> prefixes) {
        if (prefixes == null || prefixes.isEmpty()) {
            return true;
        }
        for (String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
