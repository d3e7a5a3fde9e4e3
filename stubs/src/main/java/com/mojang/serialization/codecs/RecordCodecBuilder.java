// Stand-in for Mojang's com.mojang.serialization.codecs.RecordCodecBuilder, for one-field records.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    /**
     * The builder function returns the finished Codec here; in DataFixerUpper it returns an App
     * that create turns into the codec.
     */
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public Codec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return json -> constructor.apply(f1.field().parse(json.getAsJsonObject()));
        }
    }
}
