/*
 * A single type that is Routing, Arguments and Navigable at once.
 */
package com.dradenix.billtobox.v2.presentation.helper.router

import unnamed.Navigable

interface NavigationRouting : Routing, Arguments, Navigable
