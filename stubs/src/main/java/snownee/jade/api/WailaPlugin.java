// Stand-in for Jade 15: the annotation that marks a plugin class.
package snownee.jade.api;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WailaPlugin {}
