// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public float destroyTime;
        public float explosionResistance;
        public boolean requiresCorrectToolForDrops;

        public static Properties of() {
            return new Properties();
        }

        /** copy: starts from another block's properties */
        public static Properties m_60926_(Block block) {
            Properties from = block.properties;
            Properties copy = new Properties();
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            return copy;
        }

        /** mapColor: maps are not rebuilt */
        public Properties m_284180_(MapColor color) {
            return this;
        }

        /** strength(destroyTime, explosionResistance) */
        public Properties m_60913_(float destroy, float resistance) {
            destroyTime = destroy;
            // A negative resistance is stored as is, where Minecraft clamps it at zero.
            explosionResistance = resistance;
            return this;
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        /** sound: block sounds are not rebuilt */
        public Properties m_60918_(SoundType sound) {
            return this;
        }
    }
}
