/*
 * Abstract base for a binding that holds an EnvironmentConfig and a Boolean value; subclasses
 * implement both setters, and getEnvironment() returns the stored config.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.platform.EnvironmentConfig;

public abstract class EnvironmentConfigBinding extends ViewDataBinding {

	public Boolean boolValue;
	public EnvironmentConfig environmentConfig;

	/**
	 * The count comes first here but is passed last to the superclass constructor.
	 */
	public EnvironmentConfigBinding( final int localFieldCount, final View root, final Object bindingComponent ) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setBoolValue( final Boolean variable );

	public abstract void setEnvironmentConfig( final EnvironmentConfig variable );

	/** The bound environment, under the name its row's click handler reads. */
	public EnvironmentConfig getEnvironment() {
		return environmentConfig;
	}
}
