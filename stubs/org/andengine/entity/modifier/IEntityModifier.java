// Stand-in for AndEngine (GLES2 API): a change applied to an entity over time, removed once finished.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
    float onUpdate(float secondsElapsed, IEntity item);
    boolean isFinished();
}
