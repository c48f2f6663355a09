/*
 * Hilt activity that renders deep-link content through Compose and hands incoming links to
 * DeepLinkViewModel. onCreate starts a Firebase Performance trace and passes it with the activity
 * to DeepLinkComposable. onNewIntent and linkAnalyzeJob analyze the current intent's link unless
 * its host is links.example.
 */
package ro.ixnenia.bringo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import app.cache2.DevToolsInteractor
import app.di2.DeepLinkActivityBase
import app.di2.DeepLinkComposable
import app.providers.ProvidableMap
import compose.navigation.NavigationGraph
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import com.google.firebase.perf.FirebasePerformance
import androidx.activity.compose.setContent

import ro.ixnenia.bringo.loading.data.DeepLinkViewModel

@AndroidEntryPoint
class DeepLinkActivity : DeepLinkActivityBase() {

    @Inject
    lateinit var navigationGraphProvider: NavigationGraph

    @Inject
    lateinit var composableInstancesProvider: ProvidableMap

    @Inject
    lateinit var devToolsInteractor: DevToolsInteractor

    val viewModel by viewModels<DeepLinkViewModel>()

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // PERFORMANCE TRACING
        FirebasePerformance.getInstance()
        val performance: Trace = FirebasePerformance.getInstance().newTrace("DeepLinkActivity")
        performance.start()

        setContent { DeepLinkComposable(0, this, performance)() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets linkAnalyzeJob, which reads intent, see this newest
        // link rather than the launching one.
        setIntent(intent)

        // With a null data or host the nullable equals returns false, so analyze runs with that
        // value, possibly null; the match is case-sensitive, so a host of Links.Example is
        // analyzed too.
        if (!intent.data?.host.equals("links.example")) viewModel.analyze(intent.data)
    }

    fun linkAnalyzeJob() {
        if (!intent.data?.host.equals("links.example")) viewModel.analyze(
            intent.data
        )
    }

    companion object {
        const val FLAG_NONE: Int = 0
    }
}
