package co.prirara.lulo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AnalyticsViewModel @Inject constructor() : ViewModel() {
    /**
     * Nullable until a screen assigns it.
     */
    var pointOfContact: String? = null
}
