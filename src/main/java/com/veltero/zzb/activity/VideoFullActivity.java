package com.veltero.zzb.activity;

import android.app.Activity;

/**
 * description：全屏视频播放。Opened by the course lists with pl_id, shareId, title and picUrl; nothing
 * in this app says more of it.
 */
public class VideoFullActivity extends Activity {
}
