/*
 * Streams Base64 text from one stream into decoded bytes on another, in chunks, without holding
 * the whole payload in memory.
 */
package com.dallelix.live.tv.utils;

import android.util.Base64;
import android.util.Base64InputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Base64 text it reads into the bytes it writes.
 */
public class StreamTransformer {

    public void transform(InputStream in, OutputStream out) throws IOException {
        InputStream decoded = new Base64InputStream(in, Base64.DEFAULT);
        // Reads go in 4096-byte chunks, and each read writes only the n bytes it actually got.
        byte[] buffer = new byte[4096];
        int n;
        // Neither stream is closed or flushed here, so the caller still owns both.
        while ((n = decoded.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
