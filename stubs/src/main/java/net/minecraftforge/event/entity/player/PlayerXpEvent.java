// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerXpEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerXpEvent extends Event {
    private final Player player;

    protected PlayerXpEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }

    /** Posted before a player's experience level changes by the given amount. */
    public static class LevelChange extends PlayerXpEvent implements ICancellableEvent {
        /**
         * Final here, with no setter; Forge's event lets listeners change the level count.
         */
        private final int levels;

        public LevelChange(Player player, int levels) {
            super(player);
            this.levels = levels;
        }

        public int getLevels() {
            return levels;
        }
    }
}
