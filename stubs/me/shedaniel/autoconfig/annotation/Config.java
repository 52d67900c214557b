// Stand-in for Cloth Config's @Config: the name of the config file.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();
}
