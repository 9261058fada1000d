// Stand-in for GSYVideoPlayer's GSYVideoManager: the shared manager, here only keeping the mute flag.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
