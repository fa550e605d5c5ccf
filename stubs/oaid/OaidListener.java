// Stand-in for the device-id (OAID) SDK's listener (oaid.OaidListener).
package oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
