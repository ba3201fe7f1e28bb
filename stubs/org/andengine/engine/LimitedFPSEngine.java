// Stand-in for AndEngine (GLES2 API): an Engine whose frame loop runs at the given frames per second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
    public LimitedFPSEngine(EngineOptions engineOptions, int framesPerSecond) {
        super(engineOptions, framesPerSecond);
    }
}
