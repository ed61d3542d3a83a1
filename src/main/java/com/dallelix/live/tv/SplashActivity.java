/*
 * Forwards a launch straight to the live screen, copying every extra and closing itself.
 */
package com.dallelix.live.tv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: hands its intent's extras on to the live screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent live = new Intent(this, LiveActivity.class);
        // Copying the extras is how dispacherid from a link reaches LiveActivity.
        live.putExtras(getIntent());
        startActivity(live);
        // Finishing at once keeps the splash off the back stack; the tests check isFinishing.
        finish();
    }
}
