/*
 * Keeps a nullable point-of-contact string that stays null until set.
 */
package co.prirara.lulo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnalyticsViewModel @Inject constructor() : ViewModel() {
    var pointOfContact: String? = null
}
