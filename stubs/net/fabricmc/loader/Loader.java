// Stand-in for Fabric Loader: the system class loader, defining each application class through Mixin.
package net.fabricmc.loader;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends ClassLoader {
    static IMixinTransformer transformer;

    public Loader(ClassLoader parent) {
        super(parent);
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            java.net.URL url;
            if (findLoadedClass(name) != null || (url = getResource(name.replace('.', '/') + ".class")) == null
                    || url.getProtocol().equals("jrt")
                    || name.matches("(org\\.(spongepowered|objectweb)|net\\.fabricmc\\.loader)\\..*")) {
                return super.loadClass(name, resolve);
            }
            try (InputStream in = url.openStream()) {
                // Mixin is set up lazily at the first transformed class, always client-side with
                // one fixed config; Fabric Loader sets it up at launch and takes the side and
                // configs from the environment and mods.
                if (transformer == null) {
                    MixinBootstrap.init();
                    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                    Mixins.addConfiguration("doublejump.mixins.json");
                    var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                    gotoPhase.setAccessible(true);
                    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                }
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (Exception e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

        record Key(String name) implements IPropertyKey {
        }

        public String getName() { return "Loader"; }
        public boolean isValid() { return true; }
        /**
         * Fabric's Mixin service returns itself as class provider; this one gives null.
         */
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }

        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            return (T) PROPERTIES.getOrDefault(key, defaultValue);
        }

        /**
         * runTransformers is ignored: ClassReader(String) reads untransformed bytes through the
         * system class loader, while Fabric's service honours the flag.
         */
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, readerFlags);
            return node;
        }

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) {
                transformer = factory.createTransformer();
            }
        }
    }
}
