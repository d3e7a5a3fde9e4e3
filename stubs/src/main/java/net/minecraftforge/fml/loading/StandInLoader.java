// Stand-in for Forge's mod loader (FML): boots the mod on the classpath as Forge would, once per JVM.
package net.minecraftforge.fml.loading;

import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    /** The server's command dispatcher. */
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    /** The wandering trader's offer lists. */
    public static final List<VillagerTrades.ItemListing> RARE_TRADES = new ArrayList<>();
    private static String modId;

    static {
        // The bus logs through log4j, which has no implementation here; its simple logger prints plainly.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private StandInLoader() {}

    /** Loads the mod the first time; later calls return its id. */
    public static synchronized String boot() {
        if (modId != null) {
            return modId;
        }
        List<Class<?>> classes = modClasses();
        // Takes the first @Mod class found, so only one mod is loaded; Forge loads every @Mod
        // class.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        modId = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().activeModId = modId;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The host is integrated, so client subscribers join as well as common ones.
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The dist list and modid are ignored; Forge registers a subscriber only for its own
            // mod and listed dists.
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (Registry<?> registry : BuiltInRegistries.ALL) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeModificationEvent());
        Language.load(modId);
        RecipeManager.load(modId);
        loadConfigs(Path.of("config"));

        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        modBus.post(new EntityRenderersEvent.AddLayers(new EntityModelSet(layers)));
        modBus.post(new RegisterParticleProvidersEvent());
        // Posted once at boot; Forge posts it again for each new command set, as on reload.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(RARE_TRADES));
        return modId;
    }

    /** Reads each registered config from its file in the folder, as Forge does at load and when the file changes. */
    public static void loadConfigs(Path folder) {
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = folder.resolve(config.fileName());
            // A missing file is skipped, not created with defaults as Forge does.
            if (Files.exists(file)) {
                config.spec().load(file);
            }
        }
    }

    /** Every class beside the mod's META-INF/mods.toml, loaded without running its static blocks. */
    private static List<Class<?>> modClasses() {
        ClassLoader loader = StandInLoader.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No mod on the classpath: META-INF/mods.toml is missing");
        }
        try {
            Path root = ResourceManager.pathOf(modsToml).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                List<Class<?>> classes = new ArrayList<>();
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
                return classes;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The start command: boots the mod and prints what it registered. */
    public static void main(String[] args) {
        String id = boot();
        System.out.println("Loaded mod " + id + " in the stand-in host");
        for (Registry<?> registry : BuiltInRegistries.ALL) {
            System.out.println(registry.key().location().path() + ": " + registry.keySet().stream()
                    .filter(key -> key.namespace().equals(id)).map(Object::toString).toList());
        }
        for (ResourceLocation key : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(key);
            System.out.println("creative tab \"" + tab.getDisplayName().getString() + "\": " + tab.getDisplayItems()
                    .stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.m_41720_()).toString()).toList());
        }
        System.out.println("commands: " + COMMANDS.getRoot().keySet());
        System.out.println("wandering trader rare offers: " + RARE_TRADES.size());
    }
}
