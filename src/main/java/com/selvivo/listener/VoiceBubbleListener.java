package com.selvivo.listener;

import android.view.View;

/**
 * Callbacks for the stages of voice bubble playback. Each receives the view involved.
 */
public interface VoiceBubbleListener {

    /**
     * 开始下载
     *
     * @param view
     */
    public void playDownload(View view);

    /**
     * 开始播放
     *
     * @param view
     */
    public void playStart(View view);

    /**
     * 播放失败
     *
     * @param view
     */
    public void playFailure(View view);

    /**
     * 播放完成
     *
     * @param view
     */
    public void playCompletion(View view);

    /**
     * 取消播放
     *
     * @param view
     */
    public void playStopped(View view);
}
