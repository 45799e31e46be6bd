package com.veltero.zzb.activity;

import android.app.Activity;

/**
 * description：课程详情。Opened by the hot course list with cid and subject_id under request code
 * 5007; nothing in this app says more of it.
 */
public class VideoDetailActivity extends Activity {
}
