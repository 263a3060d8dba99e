// Stand-in for the ads SDK's marker annotation on its ad-shield classes; it marks and does nothing.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AdShieldAnnotation {
}
