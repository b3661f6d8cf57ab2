// Stand-in for Minecraft 1.21.1: text that is literal or translated through the loaded en_us language.
package net.minecraft.network.chat;
import java.util.regex.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
public class MutableComponent implements Component {
  private static final Pattern ARGUMENT = Pattern.compile("%(?:(\\d+)\\$)?s");
  private final String text;
  private final String key;
  private final Object[] args;
  MutableComponent(String text, String key, Object[] args) {
    this.text = text;
    this.key = key;
    this.args = args;
  }
  public MutableComponent withStyle(ChatFormatting format) { return this; }
  @Override public String getString() {
    if (key == null) { return text; }
    Matcher matcher = ARGUMENT.matcher(Language.getInstance().getOrDefault(key));
    StringBuilder result = new StringBuilder();
    int next = 0;
    while (matcher.find()) {
      int index = matcher.group(1) == null ? next++ : Integer.parseInt(matcher.group(1)) - 1;
      Object arg = index < args.length ? args[index] : "";
      matcher.appendReplacement(result, Matcher.quoteReplacement(arg instanceof Component c ? c.getString() : String.valueOf(arg)));
    }
    return matcher.appendTail(result).toString();
  }
  @Override public String toString() { return getString(); }
}
