/*
 * Mutable name and version pair, both empty by default, with a readable toString.
 */
package app.localization;

public final class ProjectModule {
	public String version = "";
	public String name = "";

	@Override
	public final String toString() {
		return "ProjectModule: name = "+this.name+"; version = "+this.version+";";
	}
}
