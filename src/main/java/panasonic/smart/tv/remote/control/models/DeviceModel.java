/*
 * Plain data holder pairing a series, name and IP address string with a ConnectableDevice.
 */
package panasonic.smart.tv.remote.control.models;

import com.connectsdk.device.ConnectableDevice;

public class DeviceModel {
    public String series;
    public String name;
    public ConnectableDevice connectableDevice;
    public String deviceIp;
}
