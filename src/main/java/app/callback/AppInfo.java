package app.callback;

/** Whether the call show uses the video's sound or the default ring. */
public interface AppInfo {
    void onUseVideo();

    void onUseDefault();
}
