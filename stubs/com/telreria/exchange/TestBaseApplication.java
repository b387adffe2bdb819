/*
 * Stand-in for the part of the Android host that loads native libraries: Robolectric gives the app
 * no native library folder, so SoLoader (used by Fresco) is put in its test mode before
 * BaseApplication starts. Robolectric uses this class in place of BaseApplication by its name.
 */
package com.telreria.exchange;

import com.facebook.soloader.SoLoader;

public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
