/*
 * Stand-in for the part of the Android host that loads native libraries: Robolectric gives the app
 * no native library folder, so SoLoader (used by Fresco) is put in its test mode before
 * BaseApplication starts, and Fresco is started again afterwards to keep and decode pictures in
 * Java memory instead of its native pools. Robolectric uses this class in place of BaseApplication
 * by its name.
 */
package com.telreria.exchange;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
