// Part of the replacement server's IM part (see ImApi.java): the stand-in for the language model that writes a
// character's replies (there is none here): each reply is made from the user's message and the character's data.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ImReply {
    private ImReply() {
    }

    /** The character's name, whichever field the data names it by. */
    static String name(JsonObject character) {
        String n = first(character, "name", "character_name", "title", "nickname");
        return n.isEmpty() ? "TA" : n;
    }

    static String avatar(JsonObject character) {
        return first(character, "avatar", "chat_url", "cover", "image");
    }

    /** The opening line: the character's own prologue, else a greeting from its name and first trait. */
    static String prologue(JsonObject character) {
        String p = first(character, "prologue", "opening", "greeting", "first_message");
        if (!p.isEmpty()) return p;
        List<String> lines = lines(character);
        return "你好，我是" + name(character) + "。" + (lines.isEmpty() ? "" : lines.get(0));
    }

    /**
     * A reply to the user's message: it answers what was said and adds a line from the character's data; variant
     * picks another line (regenerate).
     */
    static String reply(JsonObject character, String userText, int variant) {
        String said = userText == null ? "" : userText.trim();
        if (said.length() > 24) said = said.substring(0, 24) + "…";
        List<String> lines = lines(character);
        String line = lines.isEmpty() ? "" : lines.get(Math.floorMod(said.hashCode() + variant, lines.size()));
        String head = said.isEmpty() ? "（" + name(character) + "看着你）" : "（" + name(character) + "听你说“" + said + "”）";
        String[] answers = {"我明白你的意思。", "嗯，我在听。", "这让我想起了一些事。", "你这么说，我很开心。"};
        return head + answers[Math.floorMod(said.hashCode() + variant, answers.length)] + line;
    }

    /** A follow-up line (continue): the next line of the character's data after the last reply. */
    static String follow(JsonObject character, String lastReply) {
        List<String> lines = lines(character);
        String line = lines.isEmpty() ? "" : lines.get(Math.floorMod((lastReply == null ? 0 : lastReply.hashCode()) + 1, lines.size()));
        return "（" + name(character) + "接着说）" + (line.isEmpty() ? "还有呢，我想多听你说说。" : line);
    }

    /** Sentences of the character's descriptive fields. */
    static List<String> lines(JsonObject character) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{"description", "setting", "personality", "introduction", "intro", "signature", "label"}) {
            String v = first(character, k);
            for (String s : v.split("(?<=[。！？!?.])|\\n")) {
                if (s.trim().length() > 1) out.add(s.trim());
            }
        }
        return out;
    }

    private static String first(JsonObject o, String... keys) {
        if (o == null) return "";
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
        }
        return "";
    }
}
