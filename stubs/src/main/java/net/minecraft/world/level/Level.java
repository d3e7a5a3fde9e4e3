// Stand-in for Minecraft's net.minecraft.world.level.Level: an in-memory level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.phys.AABB;

/** Block states in a map (air elsewhere), entities in a list, and the sounds played. */
public class Level {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    /** NETHER */
    public static final ResourceKey<Level> f_46429_ = dimension("the_nether");

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_ = RandomSource.create(0L);
    public long gameTime;
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        f_46443_ = clientSide;
    }

    private static ResourceKey<Level> dimension(String path) {
        return ResourceKey.m_135785_(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /** getBlockState: air where nothing is set */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        // Positions outside the build height are stored too, and no updates run, unlike
        // Minecraft's setBlock.
        blocks.put(pos.m_7949_(), state);
    }

    /** getChunk: a view that reads through this level */
    public ChunkAccess m_6522_(int chunkX, int chunkZ, ChunkStatus status, boolean load) {
        // The coordinates, status and load flag are ignored.
        return new ChunkAccess(this);
    }

    /** getMinBuildHeight */
    public int m_141937_() {
        // Every dimension but the Nether gets overworld heights, where Minecraft's End spans 0 to
        // 256.
        return dimension.equals(f_46429_) ? 0 : -64;
    }

    /** getMaxBuildHeight */
    public int m_151558_() {
        return dimension.equals(f_46429_) ? 256 : 320;
    }

    /** playSound at a block */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only the event is recorded.
        sounds.add(sound);
    }

    /** playSound at a point */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) {
        sounds.add(sound);
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        // Tests each entity's position, not its bounding box as Minecraft does.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> area.contains(entity.m_20182_()) && filter.test(entity)).toList();
    }

    /** getRecipeManager */
    public RecipeManager m_7465_() {
        return recipeManager;
    }

    /** registryAccess */
    public RegistryAccess m_9598_() {
        return RegistryAccess.HOST;
    }
}
