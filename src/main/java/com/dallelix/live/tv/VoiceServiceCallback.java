package com.dallelix.live.tv;

/**
 * The app's callback for the voice service.
 */
public class VoiceServiceCallback {
}
