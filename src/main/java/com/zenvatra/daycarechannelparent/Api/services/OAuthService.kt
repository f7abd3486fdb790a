/*
 * Declares a service interface that defines no endpoints or members.
 */
package com.zenvatra.daycarechannelparent.Api.services

interface OAuthService {

}
