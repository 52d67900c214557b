/*
 * Gives Mod Menu a factory that builds the AutoConfig screen for DoubleJumpConfig on top of the
 * parent screen it is given.
 */
package com.talverex.doublejump.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(DoubleJumpConfig.class, parent).get();
    }
}
