/*
 * Declares NetPresentation, an interface with no members for implementers to supply.
 */
package app.presentation.net

interface NetPresentation
