// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType.
package net.minecraft.world.damagesource;

import com.google.gson.JsonObject;

public record DamageType(String msgId, float exhaustion) {
    /** Reads data/<namespace>/damage_type/<path>.json. */
    public static DamageType fromJson(JsonObject json) {
        // Ignores scaling and other fields Minecraft reads.
        return new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
    }
}
