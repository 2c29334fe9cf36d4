package request;

import java.util.Map;

/** The feedback upload's body: the user's text, and the device details DeviceInfoUploadTask adds. */
public final class Request {
    public String content;
    public String userId;
    public String deviceId;
    public Map<String, String> params;

    public final void setContent(String content) {
        this.content = content;
    }
}
