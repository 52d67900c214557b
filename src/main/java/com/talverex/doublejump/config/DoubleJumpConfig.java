/*
 * Holds three settings, saved by AutoConfig under the name "doublejump": enabled, sound volume and
 * particle display. The defaults are on, 1.0 and on.
 */
package com.talverex.doublejump.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "doublejump")
public class DoubleJumpConfig implements ConfigData {
    private boolean enabled = true;
    /**
     * DoubleJumpEffect divides this by 2.5 before it plays a sound.
     */
    private float volumeMultiplier = 1.0f;
    private boolean showParticles = true;
    
    /**
     * Stores the argument, then saves the config at once.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        AutoConfig.getConfigHolder(DoubleJumpConfig.class).save();
    }

    public float getVolumeMultiplier() {
        return volumeMultiplier;
    }

    /**
     * When false, DoubleJumpEffect skips both the sound and the particles.
     */
    public boolean shouldShowParticles() {
        return showParticles;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
