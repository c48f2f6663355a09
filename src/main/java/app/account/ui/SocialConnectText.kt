/*
 * Composable content that shows a social platform's icon as a 32 dp image from the given drawable
 * resource, centered in a full-width box with 12 dp vertical padding. Because it implements a
 * composable function type, an instance can be passed wherever a composable lambda is expected.
 */
package app.account.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

class SocialConnectText(@DrawableRes private val platformId: Int, private val platformName: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The content description is the localized connect text formatted with platformName,
            // so accessibility services announce which platform the icon stands for.
            Image(
                painter = painterResource(platformId),
                contentDescription = stringResource(R.string.account_cd_connect_with_social_platform, platformName),
                modifier = Modifier.size(32.dp)
            )
        }
    }
}
