// Stand-in for the Bukkit API, not the real one: only what MobEarn and the stand-in server call.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class EntityDeathEvent {
	private final LivingEntity entity;
	private final EntityType type;

	public EntityDeathEvent(LivingEntity entity, EntityType type) {
		this.entity = entity;
		this.type = type;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public EntityType getEntityType() {
		return type;
	}
}
