/*
 * Runnable handed to the engine's runOnUpdateThread so that plants, peas and zombies detach
 * themselves without changing a child list during their own update.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import org.andengine.entity.IEntity;

/**
 * Detaches an entity on the engine's update thread, outside the update pass that asked for it.
 */
class DetachTask implements Runnable {
    final IEntity entity;

    DetachTask(IEntity entity) {
        this.entity = entity;
    }

    @Override
    public void run() {
        entity.detachSelf();
    }
}
