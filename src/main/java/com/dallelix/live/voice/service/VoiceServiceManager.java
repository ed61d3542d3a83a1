/*
 * Holds one shared instance that keeps the context and callback given to it.
 */
package com.dallelix.live.voice.service;

import android.content.Context;

import com.dallelix.live.tv.VoiceServiceCallback;

/**
 * Holds the context and callback of the voice service.
 */
public class VoiceServiceManager {
    /**
     * The instance is created eagerly when the class loads, so instance() always returns the same
     * object.
     */
    private static final VoiceServiceManager INSTANCE = new VoiceServiceManager();

    private Context context;
    private VoiceServiceCallback callback;

    public static VoiceServiceManager instance() {
        return INSTANCE;
    }

    /**
     * Each call replaces both values; nothing here guards against being called twice.
     */
    public void initialize(Context context, VoiceServiceCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
