package com.randomringer.livechat.randomvideocall.onlinechat;

import app.ads.AppApplication;

/**
 * The application the manifest names; all its work is in AppApplication.
 */
public final class App extends AppApplication {
}
