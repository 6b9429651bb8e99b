// Stand-in for the Zenvovel ad SDK's ConsentData.
package com.zenvovel.ads.consent.models

class ConsentData
