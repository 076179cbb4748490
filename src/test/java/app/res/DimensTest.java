/*
 * Checks that each public int in Dimens is the id of a dimen resource with the field's own name.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DimensTest {
    @Test
    public void everyIdNamesADimenOfItsOwnName() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getFields returns only public fields, and getInt(null) needs each of them to be a static
        // int.
        for (Field field : Dimens.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("dimen", resources.getResourceTypeName(id));
        }
    }
}
