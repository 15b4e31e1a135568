/*
 * Builds each custom view straight from a Robolectric attribute set and asserts that every
 * supplied value lands in the property of the same name. A misordered index would show up as a
 * swapped or missing value.
 */
package co.prirara.lulo.presentation.view

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import co.prirara.lulo.R
import co.prirara.lulo.presentation.view.gender.OptionsGenderItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The views read their attributes by index, so each value must land in the property named for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StyleableOrderTest {

    /**
     * Wraps the application in the app theme, so the views are built under it rather than under
     * the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Lulo)

    @Test
    fun attributesReadByIndexReachTheirProperties() {
        val switchItem = SettingsSwitchItemView(
            context,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.label, "Messages")
                .addAttribute(R.attr.checked, "true")
                .build()
        )
        assertEquals("Messages", switchItem.label)
        assertTrue(switchItem.checked)

        val genderItem = OptionsGenderItemView(
            context,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startLabel, "Male")
                .addAttribute(R.attr.endLabel, "120")
                .addAttribute(R.attr.startLabelTextAppearance, "@style/Theme.Lulo")
                .build()
        )
        assertEquals("Male", genderItem.startLabel)
        assertEquals("120", genderItem.endLabel)
        assertEquals(R.style.Theme_Lulo, genderItem.startLabelTextAppearance)
        // The end appearance is never given, so it must stay 0. A shifted index would put the
        // start style here instead.
        assertEquals(0, genderItem.endLabelTextAppearance)

        // A font is given as a font resource, as a layout names it.
        val coins = CoinCountView(
            context,
            Robolectric.buildAttributeSet().addAttribute(R.attr.cc_text_font, "@font/roboto_regular").build()
        )
        // Both sides load the same font resource, so equality shows that the view holds the font
        // the reference names.
        assertEquals(ResourcesCompat.getFont(context, R.font.roboto_regular), coins.font)
    }
}
