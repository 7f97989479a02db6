/*
 * Gson exclusion strategy that skips every field carrying the InjectableField annotation and never
 * skips a whole class, so such fields are left out of Gson's conversion.
 */
package in.pelravex.common.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import in.pelravex.common.annotations.InjectableField;

@Keep
public final class SkipExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(@NonNull FieldAttributes f) {
        return f.getAnnotation(InjectableField.class) != null;
    }
}
