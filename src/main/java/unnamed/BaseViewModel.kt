package unnamed

import androidx.lifecycle.ViewModel

/** The app's view models are androidx ViewModels, so they get a viewModelScope. */
abstract class BaseViewModel : ViewModel()
