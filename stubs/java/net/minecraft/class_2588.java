// Stand-in: TranslatableText.
package net.minecraft;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class class_2588 extends class_5250 {
    /**
     * English only and resolved at construction; the game translates lazily in the current
     * language.
     */
    public class_2588(String key, Object... args) { super(String.format(translate(key), args)); }

    @SuppressWarnings("unchecked")
    private static String translate(String key) {
        InputStream in = class_2588.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        return in == null ? key : ((Map<String, String>) new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class)).getOrDefault(key, key);
    }
}
