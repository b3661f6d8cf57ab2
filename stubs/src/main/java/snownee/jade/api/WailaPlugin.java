// Stand-in for Jade 15
package snownee.jade.api;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME) public @interface WailaPlugin {}
