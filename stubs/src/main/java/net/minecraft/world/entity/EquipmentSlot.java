// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    /** isArmor */
    public boolean m_254934_() {
        return this != MAINHAND && this != OFFHAND;
    }
}
