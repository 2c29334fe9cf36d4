/*
 * Exposes AccountProviderBase under this package's name, adding nothing of its own.
 */
package com.jalravia.locate.share.position.live.api;

import share.AccountProviderBase;

public class AccountProvider extends AccountProviderBase {
}
