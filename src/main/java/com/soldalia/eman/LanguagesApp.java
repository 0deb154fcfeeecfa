/*
 * At application start, passes the bundled neoarabic.ttf asset and the MONOSPACE name to
 * FontsOverride.setDefaultFont.
 */
package com.soldalia.eman;

import android.app.Application;


public class LanguagesApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

            FontsOverride.setDefaultFont(this, "MONOSPACE", "neoarabic.ttf");

    }
        }
